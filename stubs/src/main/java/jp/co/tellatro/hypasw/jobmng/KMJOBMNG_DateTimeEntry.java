// Stand-in for the device SDK's structure KMJOBMNG_DateTimeEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DateTimeEntry {
    int day;
    int hour;
    int minute;
    int month;
    int second;
    int time_zone;
    int year;

    public KMJOBMNG_DateTimeEntry() {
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

    public int getTime_zone() {
        return time_zone;
    }

    public int getYear() {
        return year;
    }
}
