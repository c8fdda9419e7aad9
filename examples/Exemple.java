/*
 * Command-line demo: parses the first argument as a date and the second as a day count, then
 * prints the date, the date shifted by that count, its timestamp and today's date through
 * DateUtils.
 */
import fr.valbevel.maven.DateUtils;
import java.util.Date;

/**
 * Exemple : java -cp target/classes examples/Exemple.java 31/01/2024 1
 */
public final class Exemple
{
    public static void main(String[] args)
    {
        Date date = DateUtils.getDateSansException(args[0]);
        // Unparseable text yields null rather than an exception.
        if (date == null)
        {
            System.out.println("Pas une date : " + args[0]);
            return;
        }
        int nbJours = Integer.parseInt(args[1]);
        System.out.println("Date        : " + DateUtils.getTexteDate(date));
        System.out.println("Plus " + nbJours + " jour(s) : " + DateUtils.getTexteDate(DateUtils.ajouterJour(date, nbJours)));
        System.out.println("Horodatage  : " + DateUtils.getTimeStamp(date));
        System.out.println("Aujourd'hui : " + DateUtils.getTexteAujourdhui());
    }
}
