// Stand-in for Minecraft's VertexConsumer: keeps each vertex, placed by its matrix, and each normal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    public final List<Vector3f> vertices = new ArrayList<>(), normals = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) { return this; }
    /**
     * Stores the normal untransformed; Minecraft's applies the entry's normal matrix.
     */
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        normals.add(new Vector3f(x, y, z));
        return this;
    }
}
