package unnamed;

/** Something that can be switched on and off. */
public class Toggle {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
