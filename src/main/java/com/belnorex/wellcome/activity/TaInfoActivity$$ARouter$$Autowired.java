/*
 * Fills TaInfoActivity's data field from the launching Intent, reading the Serializable extra
 * under the key named in its @Autowired annotation.
 */
package com.belnorex.wellcome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.wellcome.entity.QCircleListRespone;

public class TaInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaInfoActivity substitute = (TaInfoActivity)target;
    // A missing extra gives null, which initView turns into a toast and finish.
    substitute.data = (QCircleListRespone) substitute.getIntent().getSerializableExtra("MatchTaInfoKey_Request");
  }
}
