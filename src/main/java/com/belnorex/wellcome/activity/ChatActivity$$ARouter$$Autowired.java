/*
 * Copies ChatActivity's @Autowired fields out of its launch intent: inject casts the target, then
 * reads the peer TaInfoBean parcelable under "TaInfoToChatData_Key" and the long under "id".
 */
package com.belnorex.wellcome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.wellcome.bean.TaInfoBean;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.data = (TaInfoBean) substitute.getIntent().getParcelableExtra("TaInfoToChatData_Key");
    // The current field value is the fallback, so a missing "id" extra leaves id as it was.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
