// Adapter: Zb.a_2 is javax.inject.Provider under its short name.
package Zb;

public interface a_2 extends javax.inject.Provider<Object> {
}
