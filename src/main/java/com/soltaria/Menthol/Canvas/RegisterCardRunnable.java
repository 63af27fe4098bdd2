/*
 * Defers registering one card with the renderer: the pair is captured at construction and
 * registerCard is called only when run executes, on whichever thread runs it. Both the constructor
 * and run also perform a short state loop that may print a value; in run it follows the
 * registration, so a failure there surfaces only after the card is registered.
 */
package com.soltaria.Menthol.Canvas;

import androidx.constraintlayout.core.dsl.eIb;
import androidx.lifecycle.viewmodel.savedstate.oooj;
import androidx.tracing.pplo;

import kotlin.math.ffIm;

public final class RegisterCardRunnable implements Runnable {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public RegisterCardRunnable(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = pplo.flo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (check <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    // The string is printed as returned, with no parsing, so this branch cannot
                    // throw a number format error.
                    String value = eIb.O0O0Ovv("");
                    System.out.println(value);
                }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void run() {
        this.renderer.registerCard(this.card);
        // Prints a decoded value when the check passes
        int check = ffIm.di();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (check <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    // Long.decode accepts signed decimal, 0x or # hex and leading-zero octal text,
                    // and throws NumberFormatException for anything else.
                    Long value = Long.decode(oooj.Il(""));
                    System.out.println(value);
                }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
