// Stands in for a library's wrapper of a state holder.
package wrappers;

import state.StateHolder;

public class HolderWrapper {
    public final StateHolder holder;

    public HolderWrapper(StateHolder holder) { this.holder = holder; }
}
