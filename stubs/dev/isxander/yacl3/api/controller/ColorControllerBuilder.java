// Stand-in for YACL's ColorControllerBuilder.
package dev.isxander.yacl3.api.controller;

import java.awt.Color;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

public class ColorControllerBuilder implements Option.ControllerBuilder<Color> {
    private boolean allowAlpha;

    /**
     * Ignores the option, which YACL's controller is bound to.
     */
    public static ColorControllerBuilder create(Option<Color> option) { return new ColorControllerBuilder(); }

    public ColorControllerBuilder allowAlpha(boolean allowAlpha) { this.allowAlpha = allowAlpha; return this; }

    public Color fit(Color value) { return new Color(value.getRGB(), allowAlpha); }

    public class_2561 format(Color value) { return class_2561.method_43470(String.format("#%08X", value.getRGB())); }
}
