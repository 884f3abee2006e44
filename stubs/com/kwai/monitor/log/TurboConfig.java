// Stand-in for the KuaiShou Turbo SDK (an ad-attribution service, not rebuilt here); see README.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    final String m_AppId;
    final String m_AppName;
    final String m_AppChannel;
    final boolean m_EnableDebug;

    private TurboConfig(TurboConfigBuilder builder) {
        m_AppId = builder.m_AppId;
        m_AppName = builder.m_AppName;
        m_AppChannel = builder.m_AppChannel;
        m_EnableDebug = builder.m_EnableDebug;
    }

    @Override
    public String toString() {
        return "appId=" + m_AppId + ", appName=" + m_AppName + ", appChannel=" + m_AppChannel + ", enableDebug=" + m_EnableDebug;
    }

    public static class TurboConfigBuilder {
        private String m_AppId;
        private String m_AppName;
        private String m_AppChannel;
        private boolean m_EnableDebug;

        public static TurboConfigBuilder create(Context context) {
            // The context is ignored in this stub, while the real builder keeps it for the SDK.
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            m_AppId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            m_AppName = appName;
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            m_AppChannel = appChannel;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            m_EnableDebug = enableDebug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(this);
        }
    }
}
