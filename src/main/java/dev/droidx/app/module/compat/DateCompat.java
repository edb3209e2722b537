package dev.droidx.app.module.compat;

/**
 * Contains only empty private nested classes; exposes no members.
 */
public class DateCompat {

    private static class DateTest {

        public static void test() {
        }
    }

    private static class CalendarTest {
        public static void test() {
        }
    }
}
