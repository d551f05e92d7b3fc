/*
 * Draws a client-side outline preview of the blocks the current mode would cover. Each frame it
 * reads KeyHandler's active flag and mode, builds candidate positions from the targeted block and
 * face, and keeps only those holding the target's block type with a non-empty shape.
 * LevelRendererAccessor then draws each kept shape at its world position, inside one pushed matrix
 * that is shifted by the camera position.
 */
package com.example.ultimine.client;

import com.example.ultimine.mode.AdaptiveShape;
import com.example.ultimine.mode.AreaShape;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.mode.StairShape;
import com.example.ultimine.mode.TunnelShape;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public final class BlockHighlightRenderer {
    private BlockHighlightRenderer() {}

    public static void register() {
        WorldRenderEvents.BEFORE_DEBUG_RENDER.register(BlockHighlightRenderer::render);
    }

    private static void render(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        // Both the player and the world fields are dereferenced below, so nothing is drawn until
        // both are set.
        if (client.field_1724 == null || client.field_1687 == null) return;

        if (!KeyHandler.isActive) return;

        class_746 player = client.field_1724;
        class_638 world = client.field_1687;

        class_239 hitResult = client.field_1765;
        // Only block hits go on; any other hit result, or a null one, fails the pattern match and
        // ends the frame.
        if (!(hitResult instanceof class_3965 blockHit)) return;

        class_2338 targetPos = blockHit.method_17777();
        class_2680 targetState = world.method_8320(targetPos);
        // Targets that pass method_26215 are skipped; the loop applies the same test to each
        // candidate.
        if (targetState.method_26215()) return;
        if (!player.method_7305(targetState)) return;

        class_2350 side = blockHit.method_17780();
        // A top or bottom face is hit while looking down or up, so the stairs step that way.
        class_2350 facing = side.method_10166().method_10179() ? player.method_5735() : side.method_10153();
        MiningMode mode = KeyHandler.currentMode;

        List<class_2338> positions = new ArrayList<>();

        // Every MiningMode constant needs a case here. An unlisted mode leaves the list empty and
        // draws nothing. MAX_LIMIT, 128, matches the label shown for ADAPTIVE.
        switch (mode) {
            case MODE_3X3 -> positions = AreaShape.getPositions(targetPos, side, 3);
            case MODE_5X5 -> positions = AreaShape.getPositions(targetPos, side, 5);
            case MODE_10X10 -> positions = AreaShape.getPositions(targetPos, side, 10);
            case ADAPTIVE -> positions = AdaptiveShape.getConnectedBlocks(world, targetPos, targetState, KeyHandler.MAX_LIMIT);
            // The tunnel starts at the target and runs along side.method_10153(), giving up to
            // MAX_LIMIT (128) positions including the target.
            case TUNNEL -> positions = TunnelShape.getPositions(targetPos, side.method_10153(), KeyHandler.MAX_LIMIT);
            case STAIRS -> positions = StairShape.getPositions(targetPos, facing, KeyHandler.MAX_LIMIT);
        }

        // Returning here means no matrix is pushed and no consumer is requested when there is
        // nothing to draw.
        if (positions.isEmpty()) return;

        class_4587 matrices = context.matrices();
        class_4588 consumer = context.consumers()
                .method_73477(class_1921.method_23594());

        // Shapes are passed with raw block coordinates, so the matrix is shifted by the negative
        // camera position to place them correctly relative to the viewer.
        class_243 cameraPos = client.field_1773.method_19418().method_19326();

        // This push is matched by the pop after the loop; any new early return between them must
        // pop as well.
        matrices.method_22903();
        matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

        for (class_2338 pos : positions) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            // Destaca apenas blocos do mesmo tipo do alvo inicial
            if (!state.method_27852(targetState.method_26204())) continue;

            class_265 shape = state.method_26218(world, pos);
            // Empty shapes have no edges to outline, so they are skipped.
            if (shape.method_1110()) continue;

            // Offsets are the block's integer coordinates; colour is white (1, 1, 1) with alpha
            // 0.85.
            LevelRendererAccessor.renderShape(
                    matrices, consumer, shape,
                    pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    1.0f, 1.0f, 1.0f, 0.85f
            );
        }

        matrices.method_22909();
    }
}
