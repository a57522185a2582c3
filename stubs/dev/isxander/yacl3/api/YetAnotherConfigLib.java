// Stand-in for YACL: a config screen's options and Save, without drawing.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    private class_2561 title;
    private final List<Option<?>> options = new ArrayList<>();
    private Runnable saveFunction;

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }

    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }

    /**
     * Merges every category's options into one list, while YACL keeps categories apart as tabs.
     */
    public YetAnotherConfigLib category(ConfigCategory category) { options.addAll(category.options); return this; }

    public YetAnotherConfigLib save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }

    public YetAnotherConfigLib build() { return this; }

    public Screen generateScreen(class_437 parent) { return new Screen(parent); }

    public class Screen extends class_437 {
        public final class_437 parent;
        public final List<Option<?>> options = YetAnotherConfigLib.this.options;

        Screen(class_437 parent) {
            super(YetAnotherConfigLib.this.title);
            this.parent = parent;
        }

        public void save() {
            options.forEach(Option::applyValue);
            saveFunction.run();
        }
    }
}
