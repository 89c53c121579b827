// Stand-in for the device SDK's structure KMBOX_DateTimeEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_DateTimeEntry_J {
    int day;
    int hour;
    int minute;
    int month;
    int second;
    int year;

    public KMBOX_DateTimeEntry_J() {
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }
}
