package com.dradalio.jzchongwubao;

/**
 * abc_max_action_buttons is a resource ID of type 0x0b; read the actual count with
 * Resources.getInteger.
 */
public final class R$integer {
    public static final int abc_max_action_buttons = 0x7f0b0000;
}
