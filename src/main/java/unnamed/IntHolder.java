/* An int composition state (mutableIntStateOf): a write of a different value recomposes. */
package unnamed;

public final class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value == value) return;
        this.value = value;
        Host.stateChanged();
    }
}
