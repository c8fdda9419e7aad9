/*
 * JUnit 4 tests for DateUtils that build expected values independently, with GregorianCalendar for
 * Date objects and a French-locale SimpleDateFormat for strings, then compare them with what
 * DateUtils returns. They cover today's date and text, formatting, exception-throwing and
 * null-returning parsing, the day-of-year timestamp and day arithmetic. All of them depend on the
 * machine's default time zone.
 */
package fr.valbevel.maven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class DateUtilsTest
{
    /** 05/01/2024 09:07:03, dans le fuseau de la machine. */
    private static final Date DATE = date(2024, 1, 5, 9, 7, 3);

    /**
     * Takes a 1-based month and subtracts one because GregorianCalendar counts months from zero,
     * so date(2024, 1, 5, ...) is 5 January.
     */
    private static Date date(int annee, int mois, int jour, int heure, int minute, int seconde)
    {
        return new GregorianCalendar(annee, mois - 1, jour, heure, minute, seconde).getTime();
    }

    private static String texte(Date date, String format)
    {
        return new SimpleDateFormat(format, Locale.FRANCE).format(date);
    }

    @Test
    public void dateAujourdhuiEstAMinuit()
    {
        // Today's date must carry a zero time, so its text, milliseconds included, ends in
        // 00:00:00.000.
        assertEquals(texte(new Date(), "dd/MM/yyyy") + " 00:00:00.000",
            texte(DateUtils.getDateAujourdhui(), "dd/MM/yyyy HH:mm:ss.SSS"));
    }

    @Test
    public void dateHeureAujourdhuiEstMaintenant()
    {
        // Sampling the clock before and after the call brackets the returned instant.
        long avant = System.currentTimeMillis();
        long maintenant = DateUtils.getDateHeureAujourdhui().getTime();
        assertTrue(avant <= maintenant && maintenant <= System.currentTimeMillis());
    }

    @Test
    public void texteAujourdhui()
    {
        assertEquals(texte(new Date(), "dd/MM/yyyy"), DateUtils.getTexteAujourdhui());
        assertEquals(texte(new Date(), "yyyy-MM-dd"), DateUtils.getTexteAujourdhui("yyyy-MM-dd"));
    }

    @Test
    public void texteDate()
    {
        assertEquals("05/01/2024", DateUtils.getTexteDate(DATE));
        assertEquals("05/01/2024 09:07:03", DateUtils.getTexteDateHeure(DATE));
        assertEquals("2024-01-05 09h07", DateUtils.getTexteDate(DATE, "yyyy-MM-dd HH'h'mm"));
        assertEquals("", DateUtils.getTexteDate(null));
    }

    @Test
    public void lectureDate() throws ParseException
    {
        assertEquals(date(2024, 1, 5, 0, 0, 0), DateUtils.getDate("05/01/2024"));
        assertEquals(DATE, DateUtils.getDateHeure("05/01/2024 09:07:03"));
        assertEquals(DATE, DateUtils.getDate("2024-01-05 09:07:03", "yyyy-MM-dd HH:mm:ss"));
        // Lecture permissive : le 32 janvier est le 1er février.
        assertEquals(date(2024, 2, 1, 0, 0, 0), DateUtils.getDate("32/01/2024"));
    }

    @Test(expected = ParseException.class)
    public void lectureTexteInvalide() throws ParseException
    {
        DateUtils.getDate("pas une date");
    }

    @Test
    public void lectureSansException()
    {
        assertEquals(date(2024, 1, 5, 0, 0, 0), DateUtils.getDateSansException("05/01/2024"));
        assertEquals(DATE, DateUtils.getDateHeureSansException("05/01/2024 09:07:03"));
        assertNull(DateUtils.getDateSansException("pas une date"));
        // Date-only text lacks the time part, so date-time parsing fails and returns null.
        assertNull(DateUtils.getDateHeureSansException("05/01/2024"));
    }

    @Test
    public void timeStamp()
    {
        // The timestamp is the year, the three-digit day of year and HHmmss: 2024, 005 and 090703.
        assertEquals("2024005090703", DateUtils.getTimeStamp(DATE));
        assertTrue(DateUtils.getTimeStamp().matches(texte(new Date(), "yyyyDDD") + "\\d{6}"));
    }

    @Test
    public void ajouterJour()
    {
        // Adding a day to 31 January rolls into February and keeps the time of day; the next case
        // goes back across the year boundary into 2023.
        assertEquals(date(2024, 2, 1, 9, 7, 3), DateUtils.ajouterJour(date(2024, 1, 31, 9, 7, 3), 1));
        assertEquals(date(2023, 12, 31, 9, 7, 3), DateUtils.ajouterJour(DATE, -5));
    }
}
