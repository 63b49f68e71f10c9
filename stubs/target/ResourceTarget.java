package target;

import transition.ResourceTransition;

/** Part of the stand-in image loader: where a decoded resource goes. */
public interface ResourceTarget<R> {
    void onResourceReady(R resource, ResourceTransition<? super R> transition);
}
