/*
 * Pairs a name with a checked flag. The constructor takes the name, and checked starts false until
 * setChecked changes it.
 */
package app.model2;

public class ToggleNameBean {
    public String name;
    public boolean checked;

    public ToggleNameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }
}
