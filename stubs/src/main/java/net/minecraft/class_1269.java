// Stand-in for Minecraft: ActionResult, what a use did.
package net.minecraft;

public interface class_1269 {
    class_9859 field_5811 = new class_9859();
    class_9860 field_5812 = new class_9860();
    class_9857 field_5814 = new class_9857();

    final class class_9859 implements class_1269 {
        @Override
        public String toString() {
            return "PASS";
        }
    }

    /**
     * Holds nothing, unlike the real Success, which carries swing and item data.
     */
    final class class_9860 implements class_1269 {
        @Override
        public String toString() {
            return "SUCCESS";
        }
    }

    final class class_9857 implements class_1269 {
        @Override
        public String toString() {
            return "FAIL";
        }
    }
}
