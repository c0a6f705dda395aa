// Stands in for androidx navigation's ActivityNavigator: a_3 is its destination type, an activity to start.
package j0;

public class a_2 {
    public static class a_3 extends m_2 {
    }
}
