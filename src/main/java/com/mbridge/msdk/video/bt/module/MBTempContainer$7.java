/*
 * Receives volume changes from the MRAID volume monitor, logs each reported level, and passes it
 * to the H5 end card of the owning container when that container's campaign is MRAID. Any
 * exception on that path is caught and only logged, so it never reaches the monitor that called
 * back.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.mbjscommon.mraid.MraidVolumeMonitor;
import com.mbridge.msdk.video.module.MBridgeContainerView;

final class MBTempContainer$7 implements MraidVolumeMonitor.VolumeChangeListener {
   /**
    * Outer container whose campaign and containerView are read anew on every volume callback.
    */
   final MBTempContainer container;

   MBTempContainer$7(MBTempContainer container) {
      this.container = container;
   }

   @Override
   public final void onVolumeChanged(double volume) {
      LogUtil.d(MBTempContainer.getLogTag(), "volume is : " + volume);

      try {
         // Only MRAID campaigns forward volume changes to the H5 end card
         if(this.container.campaign.isMraid()) {
            MBridgeContainerView view = this.container.containerView;
            // Either the container view or its end card may be absent, in which case the change is
            // dropped.
            if(view != null && view.getH5EndCardView() != null) {
               this.container.containerView.getH5EndCardView().volumeChange(volume);
            }
         }
      } catch (Exception e) {
         LogUtil.d(MBTempContainer.getLogTag(), e.getMessage());
      }

   }
}
