package frames;

public interface FlowFactory {
    /**
     * Builds a Flow from a FlowParams value.
     */
    Flow createFlow(final FlowParams context);
}
