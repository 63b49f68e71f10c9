package com.anythink.core.api;

/** Stand-in for the AnyThink ad SDK's show options; the stand-in's ad shows the same whatever they say. */
public class ATShowConfig {

    public static class Builder {
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
