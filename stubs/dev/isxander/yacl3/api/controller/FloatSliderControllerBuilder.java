// Stand-in for YACL's FloatSliderControllerBuilder.
package dev.isxander.yacl3.api.controller;

import java.util.function.Function;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

public class FloatSliderControllerBuilder implements Option.ControllerBuilder<Float> {
    private float min, max, step;
    private Function<Float, class_2561> formatter;

    /**
     * Ignores the option, which YACL's controller is bound to.
     */
    public static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder(); }

    public FloatSliderControllerBuilder range(float min, float max) { this.min = min; this.max = max; return this; }

    public FloatSliderControllerBuilder step(float step) { this.step = step; return this; }

    public FloatSliderControllerBuilder formatValue(Function<Float, class_2561> formatter) { this.formatter = formatter; return this; }

    public Float fit(Float value) { return Math.min(max, Math.max(min, min + Math.round((value - min) / step) * step)); }

    public class_2561 format(Float value) { return formatter.apply(value); }
}
