// Stand-in for YACL's Option: a pending value until Save.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class Option<T> {
    public class_2561 name;
    private T defaultValue, pendingValue;
    private Consumer<T> setter;
    private ControllerBuilder<T> controller;

    /**
     * Returns the option as its own builder, while YACL returns an Option.Builder.
     */
    public static <T> Option<T> createBuilder() { return new Option<>(); }

    public Option<T> name(class_2561 name) { this.name = name; return this; }

    /**
     * Drops the description, which YACL shows for the option.
     */
    public Option<T> description(OptionDescription description) { return this; }

    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.defaultValue = defaultValue;
        this.pendingValue = getter.get();
        this.setter = setter;
        return this;
    }

    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }

    public Option<T> build() { return this; }

    public class_2561 shownValue() { return controller.format(pendingValue); }

    public void requestSet(T value) { pendingValue = controller.fit(value); }

    public void requestSetDefault() { pendingValue = defaultValue; }

    void applyValue() { setter.accept(pendingValue); }

    public interface ControllerBuilder<T> {
        T fit(T value);

        class_2561 format(T value);
    }
}
