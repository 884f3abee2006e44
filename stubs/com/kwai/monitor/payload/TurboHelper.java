// Stand-in for the KuaiShou Turbo SDK (an ad-attribution service, not rebuilt here); see README.
package com.kwai.monitor.payload;

import android.content.Context;

import com.kwai.monitor.log.TurboAgent;

public class TurboHelper {
    /**
     * A build made here carries no channel payload, so this is the channel TurboAgent.init was given.
     */
    public static String getChannel(Context context) {
        return TurboAgent.getChannel();
    }
}
