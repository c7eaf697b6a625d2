// Stand-in for Forge's config spec: an int set out of range gets its default.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public void push(String path) {}
        public void pop() {}
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value, min, max); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class BooleanValue {
        private boolean value;
        BooleanValue(boolean value) { this.value = value; }
        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }

    public static class IntValue {
        private final int defaultValue, min, max;
        private int value;
        IntValue(int value, int min, int max) { this.value = defaultValue = value; this.min = min; this.max = max; }
        public int get() { return value; }
        /**
         * Forge's set stores any value without a range check; this stub replaces an out-of-range
         * one with the default.
         */
        public void set(int value) { this.value = value < min || value > max ? defaultValue : value; }
    }
}
