// Stand-in for YACL's ConfigCategory.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    final List<Option<?>> options = new ArrayList<>();

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }

    /**
     * Drops the name, which YACL shows on the tab.
     */
    public ConfigCategory name(class_2561 name) { return this; }

    public ConfigCategory option(Option<?> option) { options.add(option); return this; }

    public ConfigCategory build() { return this; }
}
