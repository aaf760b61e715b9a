/*
 * One shared flag, false until something sets it.
 */
package mm.component;

/**
 * Settings that the math components read.
 */
public class ComponentSettings {
    public static boolean diffSetting;
}
