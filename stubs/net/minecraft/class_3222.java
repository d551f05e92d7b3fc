// Stand-in for Minecraft's ServerPlayerEntity: breaks blocks through its interaction manager, keeps its messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974;
    public final List<String> messages = new ArrayList<>();

    public class_3222(UUID uuid, class_1937 world) {
        super(uuid);
        field_13974 = new class_3225(world, this);
    }

    public void method_7353(class_2561 text, boolean overlay) {
        messages.add((overlay ? "action bar: " : "chat: ") + text.text());
    }
}
