package com.example.ultimine.server;

import com.example.ultimine.mode.AdaptiveShape;
import com.example.ultimine.mode.AreaShape;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.mode.StairShape;
import com.example.ultimine.mode.TunnelShape;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/**
 * Gerencia estados dos jogadores e intercepta quebras de bloco no SERVIDOR.
 * Usa PlayerBlockBreakEvents.BEFORE — requer retorno boolean (true = permite, false = cancela).
 */
public class ServerMiningHandler implements PlayerBlockBreakEvents.Before {

    // Evita recursão: quando quebrarmos outros blocos, não disparar o evento de novo
    private static final ThreadLocal<Boolean> MINING = ThreadLocal.withInitial(() -> false);

    // Estado de cada jogador: UUID -> PlayerState
    public static final Map<UUID, PlayerState> PLAYER_STATES = new ConcurrentHashMap<>();

    public record PlayerState(boolean active, MiningMode mode) {}

    /**
     * Every path returns true, so this handler never cancels the original break; it only breaks
     * extra blocks alongside it.
     */
    @Override
    public boolean beforeBlockBreak(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // Only server-side breaks by a server player are expanded; anything else passes through
        // untouched.
        if (level.method_8608()) return true;
        if (!(player instanceof class_3222 serverPlayer)) return true;

        // Evita recursão
        if (MINING.get()) return true;

        // Players with no stored state mine normally.
        PlayerState playerState = PLAYER_STATES.get(player.method_5667());
        if (playerState == null) return true;

        // Verifica se o modo está ativo
        if (!playerState.active()) return true;

        class_1799 tool = player.method_6047();

        // Verifica se o bloco principal pode ser minerado com a ferramenta atual
        if (!player.method_7305(state)) return true;

        MiningMode mode = playerState.mode();

        // Pega a face e direção
        class_2350 side = class_2350.field_11036;
        // If the ray within 6.0 blocks misses a block face, side keeps the default set above.
        class_239 hit = player.method_5745(6.0D, 0.0F, false);
        if (hit instanceof class_3965 blockHit) {
            side = blockHit.method_17780();
        }
        // A top or bottom face is hit while looking down or up, so the stairs step that way.
        class_2350 look = side.method_10166().method_10179() ? player.method_5735() : side.method_10153();

        List<class_2338> targets;

        switch (mode) {
            case MODE_3X3 -> targets = AreaShape.getPositions(pos, side, 3);
            case MODE_5X5 -> targets = AreaShape.getPositions(pos, side, 5);
            case MODE_10X10 -> targets = AreaShape.getPositions(pos, side, 10);
            // 128 caps how many positions the adaptive, tunnel and stair shapes may return.
            case ADAPTIVE -> targets = AdaptiveShape.getConnectedBlocks(level, pos, state, 128);
            case TUNNEL -> targets = TunnelShape.getPositions(pos, side.method_10153(), 128);
            case STAIRS -> targets = StairShape.getPositions(pos, look, 128);
            default -> { return true; }
        }

        if (targets.isEmpty()) return true;

        // Set before the loop so breaks triggered from inside it re-enter this handler and return
        // early; finally clears it even on the early return or an exception.
        MINING.set(true);
        try {
            for (class_2338 target : targets) {
                // The origin block is left to the normal break that follows.
                if (target.equals(pos)) continue;
                class_2680 targetState = level.method_8320(target);
                if (targetState.method_26215()) continue;
                // Only blocks of the same block type as the origin are broken.
                if (!targetState.method_27852(state.method_26204())) continue;
                if (!player.method_7305(targetState)) continue;

                // Aborta se a durabilidade estiver crítica
                if (tool.method_7963()) {
                    // Example: max 250, damage 249 gives 1, which stops the loop. Blocks already
                    // broken in this loop stay broken.
                    int remaining = tool.method_7936() - tool.method_7919();
                    if (remaining <= 1) {
                        serverPlayer.method_7353(
                                class_2561.method_43470("\u00a7c[LTB Ultimine] Ferramenta quase quebrando!"),
                                true
                        );
                        return true; // Deixa o bloco principal quebrar normalmente
                    }
                }

                // Usa o gerenciador de interação do jogador para quebrar os blocos extras
                serverPlayer.field_13974.method_14266(target);
            }
        } finally {
            MINING.set(false);
        }

        // Retorna true: permite que o bloco principal também quebre normalmente
        return true;
    }
}
