/*
 * Fills StrangerAttractionActivity's userEntity from the launching Intent, reading the Parcelable
 * extra stored under the name its @Autowired annotation declares.
 */
package com.belnorex.wellcome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.wellcome.greenEntity.UserEntity;

public class StrangerAttractionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StrangerAttractionActivity substitute = (StrangerAttractionActivity)target;
    // The extra key must match the @Autowired name; a missing extra leaves userEntity null, and
    // initView then finishes the screen.
    substitute.userEntity = (UserEntity) substitute.getIntent().getParcelableExtra("RequestStrangerAttractionActivity");
  }
}
