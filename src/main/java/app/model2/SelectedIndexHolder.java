/*
 * Holds a selected index that starts at -1 until setSelectedIndex assigns one.
 */
package app.model2;

public class SelectedIndexHolder {
    public int selectedIndex = -1;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
