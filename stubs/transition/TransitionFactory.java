package transition;

/** Part of the stand-in image loader: whether a loaded image fades in. */
public class TransitionFactory {
    public final boolean enabled;

    private TransitionFactory(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public TransitionFactory build() {
            return new TransitionFactory(enabled);
        }
    }
}
