/*
 * Checks that the volume callback in MBTempContainer$7 passes a volume to the H5 end card only
 * when the container's campaign answers isMraid with true. The container helper builds an
 * MBTempContainer whose campaign returns the given flag and whose container view returns an end
 * card that adds each volume it receives to heard. The shared list then shows which of the three
 * calls got through.
 */
package com.mbridge.msdk.video.bt.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The container's volume listener, as the MRAID volume monitor calls it. */
@RunWith(RobolectricTestRunner.class)
public class MBTempContainerVolumeTest {

    /**
     * Every end card built in this test adds to this one list, so a single assertion covers all
     * three calls; JUnit creates a new test instance for each test method.
     */
    private final List<Double> heard = new ArrayList<>();

    private MBTempContainer container(boolean mraid) {
        Context context = RuntimeEnvironment.getApplication();
        MBridgeH5EndCardView endCard = new MBridgeH5EndCardView(context) {
            @Override
            public void volumeChange(double volume) {
                heard.add(volume);
            }
        };
        MBTempContainer container = new MBTempContainer();
        container.campaign = new CampaignEx() {
            @Override
            public boolean isMraid() {
                return mraid;
            }
        };
        container.containerView = new MBridgeContainerView(context) {
            @Override
            public MBridgeH5EndCardView getH5EndCardView() {
                return endCard;
            }
        };
        return container;
    }

    @Test
    public void onlyAnMraidCampaignsEndCardHearsTheVolume() {
        new MBTempContainer$7(container(true)).onVolumeChanged(0.5);
        new MBTempContainer$7(container(false)).onVolumeChanged(0.8);
        // A bare container has neither campaign nor container view set, and the test expects this
        // call to add nothing and not to throw.
        new MBTempContainer$7(new MBTempContainer()).onVolumeChanged(0.3);
        // Only 0.5, from the MRAID campaign, arrives; 0.8 (not MRAID) and 0.3 (no campaign) are
        // dropped.
        assertEquals(List.of(0.5), heard);
    }
}
