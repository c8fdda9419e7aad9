/*
 * Static helpers that format, parse and shift java.util.Date values with French-locale
 * SimpleDateFormat and GregorianCalendar. Every text and parse variant funnels into
 * getTexteDate(Date, String) or getDate(String, String), which build a new formatter on each call,
 * so no formatter instance is shared. "Today" comes in two forms: truncated to midnight, or the
 * current instant.
 */
package fr.valbevel.maven;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateUtils
{
    public static final String FORMAT_DATE = "dd/MM/yyyy";
    public static final String FORMAT_DATE_HEURE = "dd/MM/yyyy HH:mm:ss";

    /**
     * Constructeur privé.
     */
    private DateUtils()
    {
    }

    public static Date getDateAujourdhui()
    {
        Calendar c = GregorianCalendar.getInstance(Locale.FRANCE);
        c.setTime(new Date());
        // Keeps year, month and day but zeroes hour, minute and second; this set leaves
        // milliseconds untouched, hence the next line, so 14:35:12.487 becomes 00:00:00.000.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getDateHeureAujourdhui()
    {
        Calendar c = GregorianCalendar.getInstance(Locale.FRANCE);
        c.setTime(new Date());
        return c.getTime();
    }

    public static String getTexteAujourdhui()
    {
        return getTexteAujourdhui(FORMAT_DATE);
    }

    public static String getTexteAujourdhui(final String pFormat)
    {
        return getTexteDate(getDateAujourdhui(), pFormat);
    }

    public static String getTexteDate(Date pDate)
    {
        return getTexteDate(pDate, FORMAT_DATE);
    }

    public static String getTexteDateHeure(Date pDate)
    {
        return getTexteDate(pDate, FORMAT_DATE_HEURE);
    }

    public static String getTexteDate(Date pDate, final String pFormat)
    {
        // A null date yields an empty string rather than an exception.
        if (pDate == null)
        {
            return "";
        }
        SimpleDateFormat formatterDate = new SimpleDateFormat(pFormat, Locale.FRANCE);

        return formatterDate.format(pDate);
    }

    public static Date getDate(String pValeurDate, String pFormat) throws ParseException
    {
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32/01 rolls over
        // into the next month instead of failing.
        SimpleDateFormat formatterDate = new SimpleDateFormat(pFormat, Locale.FRANCE);
        return formatterDate.parse(pValeurDate);
    }

    public static Date getDate(String pValeurDate) throws ParseException
    {
        return getDate(pValeurDate, FORMAT_DATE);
    }

    public static Date getDateSansException(String pValeurDate)
    {
        // Stays null when the text does not match dd/MM/yyyy.
        Date date = null;
        try
        {
            date = getDate(pValeurDate);
        }
        catch (ParseException e)
        {
            // date invalide : on renvoie null
        }
        return date;
    }

    public static Date getDateHeureSansException(String pValeurDate)
    {
        Date date = null;
        try
        {
            date = getDateHeure(pValeurDate);
        }
        catch (ParseException e)
        {
            // date invalide : on renvoie null
        }
        return date;
    }

    public static Date getDateHeure(String pValeurDate) throws ParseException
    {
        return getDate(pValeurDate, FORMAT_DATE_HEURE);
    }

    public static String getTimeStamp()
    {
        return getTimeStamp(getDateHeureAujourdhui());
    }

    public static String getTimeStamp(final Date pDate)
    {
        // Four-digit year, three-digit day of year, then hours, minutes and seconds; day 36 at
        // 14:03:09 ends in 036140309.
        return getTexteDate(pDate, "yyyyDDDHHmmss");

    }

    public static Date ajouterJour(final Date pDate, int nbJours)
    {
        Calendar cDate = GregorianCalendar.getInstance(Locale.FRANCE);
        cDate.setTime(pDate);
        // The calendar carries overflow into month and year, so 30/01 plus 3 gives 02/02; a
        // negative count moves backwards.
        cDate.add(Calendar.DAY_OF_MONTH, nbJours);
        return cDate.getTime();
    }
}
