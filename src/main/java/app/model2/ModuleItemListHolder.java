/*
 * Holds a list of module items that starts as an empty ArrayList, so getModules returns a list
 * rather than null until setModules replaces the reference.
 */
package app.model2;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ModuleItemListHolder {
    public List<ModuleItemEntity> modules = new ArrayList<>();

    public List<ModuleItemEntity> getModules() {
        return modules;
    }

    public void setModules(List<ModuleItemEntity> modules) {
        this.modules = modules;
    }
}
