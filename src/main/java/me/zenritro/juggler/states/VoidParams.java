package me.zenritro.juggler.states;

/**
 * Params of a state that needs none.
 */
public final class VoidParams extends State.Params {

    private static final VoidParams INSTANCE = new VoidParams();

    private VoidParams() {
    }

    /**
     * Shared because it holds no data; a deserialized copy is a separate object.
     */
    public static VoidParams instance() {
        return INSTANCE;
    }
}
