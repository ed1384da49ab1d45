package unnamed;

/** A flow collector that state machines emit to. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
