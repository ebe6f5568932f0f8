// Stands in for a FIAM value type that HomePageCallbacks.c hands back unchanged (type only).
package yd;

public final class c_2 {
}
