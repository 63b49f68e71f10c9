package transition;

/** Part of the stand-in image loader: the transition that comes with a resource. */
public interface ResourceTransition<R> {
}
