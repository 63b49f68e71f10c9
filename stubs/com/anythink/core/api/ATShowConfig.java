package com.anythink.core.api;

/** Stand-in for the AnyThink ad SDK's show options. */
public class ATShowConfig {
    public final String scenarioId;
    public final String showCustomExt;

    private ATShowConfig(Builder builder) {
        scenarioId = builder.scenarioId;
        showCustomExt = builder.showCustomExt;
    }

    public static class Builder {
        private String scenarioId;
        private String showCustomExt;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            this.showCustomExt = showCustomExt;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(this);
        }
    }
}
