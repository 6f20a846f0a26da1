// Stand-in for on-device translation (not served here): the conditions for a model download and
// their builder. The stand-in downloads nothing.
package com.google.mlkit.common.model;

public class DownloadConditions {

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
