/*
 * Network payload carrying an on/off flag and a mode index, tagged with a "sync_state" id under
 * the mod's namespace and serialized by its stream codec.
 */
package com.example.ultimine.network;

import com.example.ultimine.CustomUltimine;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncStateC2SPayload(boolean active, int modeIndex) implements class_8710 {
    public static final class_8710.class_9154<SyncStateC2SPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655(CustomUltimine.MOD_ID, "sync_state"));
    /**
     * Fields are written as active then modeIndex and read back in the same order into the
     * constructor, so both sides must keep this order.
     */
    public static final class_9139<class_9129, SyncStateC2SPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48547, SyncStateC2SPayload::active,
            class_9135.field_49675, SyncStateC2SPayload::modeIndex,
            SyncStateC2SPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the single shared TYPE instance.
        return TYPE;
    }
}
