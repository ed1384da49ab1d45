package unnamed;

/** The three demo test buttons' actions (each a ClickCallback). */
public final class DemoActions {
    public final Object firstAction;
    public final Object secondAction;
    public final Object thirdAction;

    public DemoActions(Object firstAction, Object secondAction, Object thirdAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }
}
