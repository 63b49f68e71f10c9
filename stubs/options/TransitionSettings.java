package options;

import transition.TransitionFactory;

/** Part of the image loader that stands in for the one the helpers were written against: a load's transition. */
public class TransitionSettings {
    public final TransitionFactory factory;

    private TransitionSettings(TransitionFactory factory) {
        this.factory = factory;
    }

    public static TransitionSettings of(TransitionFactory factory) {
        return new TransitionSettings(factory);
    }
}
