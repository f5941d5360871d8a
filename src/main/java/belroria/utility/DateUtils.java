package belroria.utility;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The <code>DateUtils</code> class is used to facilitate common date-based
 * functions. Methods from this class will convert @{link java.util.Date}s
 *
 * SimpleDateFormat parsea a numeros bien pero luego no coge los ceros q'
 * ponemos, por ejemplo al pedir el dia = 1 de mes numero = 01, te devuelve
 * month = 01 pero fecha con mes numero = 1 (no se xq pasa, pero creo q es debid
 * a la clase java.util.Calendar)
 * 
 * 
 */
public class DateUtils {
    
    /** Milisegundos en un segundo */
    public static final int MILISEGUNDOS_SEGUNDO = 1000;
    /** Milisegundos en un minuto */
    public static final int MILISEGUNDOS_MINUTO = 60 * MILISEGUNDOS_SEGUNDO;
    /** Milisegundos en una hora */
    public static final int MILISEGUNDOS_HORA = 60 * MILISEGUNDOS_MINUTO;
    /** Milisegundos en un día */
    public static final int MILISEGUNDOS_DIA = 24 * MILISEGUNDOS_HORA;
    /** Locale español */
    public static final Locale SPAIN = new Locale("es", "ES", "");
    /** Formato de fecha por defecto */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /** Formato de fecha y hora por defecto */
    public static final String DATETIME_FORMAT = "dd/MM/yyyy HH:mm"; 
    /** Formato de fecha y hora (con segundos) por defecto */
    public static final String DATETIME_FORMAT_B = "dd/MM/yyyy HH:mm:ss";
    /** Formato de hora por defecto */
    public static final String TIME_FORMAT = "HH:mm";
    /** Formato de fecha y hora (con segundos) por defecto */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    /** Indicativo del rango semanal obtenido con obtRangoSemanal bien (fecha desde) */
    public static final String RANGO_SEMANAL_DESDE = "fecDsd";
    /** Indicativo del rango semanal obtenido con obtRangoSemanal bien (fecha hasta) */
    public static final String RANGO_SEMANAL_HASTA = "fecHst";
    /** Indicativo del rango mensual obtenido con obtRangoMensual bien (fecha desde) */
    public static final String RANGO_MENSUAL_DESDE = "fecDsd";
    /** Indicativo del rango mensual obtenido con obtRangoMensual bien (fecha hasta) */
    public static final String RANGO_MENSUAL_HASTA = "fecHst";

    /**
     * Construccion de formato para fecha segun codigo de lenguaje por
     * parametro.
     * 
     * @param formato
     *            String que contiene el formato, se usa el mismo criterio que
     *            con simpledateformat
     * @param locale
     *            Locale de java
     */
    private static SimpleDateFormat getFormatter(String formato, Locale locale) {
        DateFormatSymbols dfs = new DateFormatSymbols(locale);
        SimpleDateFormat sdf = new SimpleDateFormat(formato, locale);
        sdf.setDateFormatSymbols(dfs);
        return sdf;
    }

    private static SimpleDateFormat getFormatter(String formato) {
        return getFormatter(formato, SPAIN);
    }

    /**
     * Funcion para obtener una fecha sumandole el número de minutos indicados
     * 
     * @param fecha
     * @param minutes
     * @return fecha sumada con los minutos indicados
     */
    public static Date addMinute(Date fecha, int minutes) {
        Calendar calendar = new GregorianCalendar(SPAIN);
        calendar.setTime(fecha);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /**
     * Funcion para obtener una fecha sumandole el número de días indicados
     * 
     * @param fecha
     * @param days
     * @return fecha sumada con los días indicados
     */
    public static Date add(Date fecha, int days) {
        Calendar calendar = new GregorianCalendar(SPAIN);
        calendar.setTime(fecha);
        calendar.add(GregorianCalendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * Funcion para obtener una fecha sumandole el número de días indicados
     * 
     * @param fecha
     * @param days
     * @return fecha sumada con los días indicados
     */
    public static Date add(String fecha, int days) {
        return add(convert(fecha), days);
    }

    public static String convert(Date value) {
        return convert(value, DATETIME_FORMAT);
    }

    /**
     * Devuelve la fecha actual en formato string
     *
     * @return String
     */
    public static String getFechaActual() {
        try {
            
            return getFormatter("EEEE',' dd 'de' MMMMM 'de' yyyy HH:mm").format(new Date());

        } catch (Exception e) {
            return null;
        }
    }

    public static String convert(Date value, String formato) {
        try {
            return getFormatter(formato).format(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String convert(Date value, String formato, String idioma) {
        try {
            return getFormatter(formato, new Locale(idioma.toUpperCase())).format(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date convert(String value, String formato) {
        try {
            return getFormatter(formato).parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Método que intenta convertir la fecha pasada como parametro
     * probando con el formato "dd/MM/yyyy HH:mm" y si no puede
     * con el formato "dd/MM/yyyy" y si tampoco puede con el formato
     * "yyyy-MM-dd HH:mm:ss"
     * @param value
     * @return
     */
    public static Date convert(String value) {
        Date retorno = convert(value, DATETIME_FORMAT);
        if (retorno == null) {
            retorno = convert(value, DATE_FORMAT);
        }        
        if (retorno == null) {
            retorno = convert(value, TIMESTAMP_FORMAT);
        }
        return retorno;
    }

    public static String format(String value) {
        return convert(convert(value));
    }

    public static String format(String value, String formato) {
        return convert(convert(value), formato);
    }

    public static String diferencia(long desde, long hasta) {
        long dias = 0, horas = 0, minutos = 0, segundos = 0, resto = 0;
        long milisegundos = hasta - desde;
        
        dias = milisegundos / MILISEGUNDOS_DIA;
        resto = milisegundos - (dias * MILISEGUNDOS_DIA);
        horas = resto / MILISEGUNDOS_HORA;
        resto = resto - (horas * MILISEGUNDOS_HORA);
        minutos = resto / MILISEGUNDOS_MINUTO;
        resto = resto - (minutos * MILISEGUNDOS_MINUTO);
        segundos = resto / MILISEGUNDOS_SEGUNDO;
        
        StringBuilder sb = new StringBuilder();
        if (dias > 0) {
            sb.append(dias).append(" dias, ");
        }
        if (horas > 0) {
            sb.append(horas).append(" horas, ");
        }
        sb.append(minutos).append(" minutos y ");
        sb.append(segundos).append(" segundos.");
        return sb.toString();
    }

    public static String diferencia(Date desde) {
        return diferencia(desde, new Date());
    }

    public static String diferencia(Date desde, Date hasta) {
        return diferencia(desde.getTime(), hasta.getTime());
    }

    public static String diferencia(long desde) {
        return diferencia(desde, new Date().getTime());
    }

    /**
     * Método que compara dos fechas
     * 
     * @param fecha1
     * @param fecha2
     * @return int (0 sin son iguales, -1 si fecha1 es menor fecha2, 1 si fecha1
     *         es mayor fecha2)
     */

    public static final int compareDate(Date fecha1, Date fecha2) {
        /* Declaración de objetos */
        Calendar oCalendarFecha1 = Calendar.getInstance();
        Calendar oCalendarFecha2 = Calendar.getInstance();
        int resul = 0;
        /* Se toman las fechas que se están comparando */
        oCalendarFecha1.setTime(fecha1);
        oCalendarFecha2.setTime(fecha2);
        /* Se ajusta la hora de las fechas para que no influya */
        oCalendarFecha1.set(Calendar.HOUR_OF_DAY, 0);
        oCalendarFecha1.set(Calendar.MINUTE, 0);
        oCalendarFecha1.set(Calendar.SECOND, 0);
        oCalendarFecha1.set(Calendar.MILLISECOND, 0);
        oCalendarFecha2.set(Calendar.HOUR_OF_DAY, 0);
        oCalendarFecha2.set(Calendar.MINUTE, 0);
        oCalendarFecha2.set(Calendar.SECOND, 0);
        oCalendarFecha2.set(Calendar.MILLISECOND, 0);
        /* Se comparan las fechas */
        if (oCalendarFecha1.after(oCalendarFecha2)) {
            resul = 1;
        } else if (oCalendarFecha1.before(oCalendarFecha2)) {
            resul = -1;
        }
        return resul;
    }

    /**
     * Convierte la <code>String</code> value pasada como param al formato
     * dateFormat
     * 
     * @param value
     *            String con la fecha a convertir a formato dateFormat
     * @param dateFormat
     *            String con el formato de fecha a aplicar, del tipo
     *            dd/MM/yyyy|dd-MM-yyyy
     * @return devuelve un objeto {@link java.util.Date} con la fecha en el
     *         formato dateFormat, o null en caso de no poder convertir la fecha
     * 
     */
    public static Date convertDate(String value, String dateFormat) {
        try {
            SimpleDateFormat df;
            if (dateFormat.length() != value.length()) {
                char separator = 255;
                char[] datePatternBf = dateFormat.toCharArray();
                char[] valueBf = value.toCharArray();
                for (int i = 0; i < datePatternBf.length; i++) {
                    datePatternBf[i] = Character.isLetterOrDigit(datePatternBf[i]) ? separator
                            : datePatternBf[i];
                }
                for (int i = 0; i < valueBf.length; i++) {
                    valueBf[i] = Character.isLetterOrDigit(valueBf[i]) ? separator
                            : valueBf[i];
                }
                String res1 = String.valueOf(datePatternBf);
                String res2 = String.valueOf(valueBf);
                int indexPattern = res1.indexOf(res2);
                String trimmedFormat = dateFormat.substring(indexPattern,
                        indexPattern + res2.length());
                df = new SimpleDateFormat(trimmedFormat);
            } else {
                df = new SimpleDateFormat(dateFormat);
            }
            return df.parse(value);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Obtiene el dia siguiente a la fecha indicada.
     * 
     * @param fecha
     *            Dia de partida
     * @return Dia siguiente a la fecha de entrada.
     */
    public static final Date obtDiaSiguiente(Date fecha) {
        Calendar oCalendar = Calendar.getInstance();
        oCalendar.setTime(fecha);

        // Incrementa la fecha en 1 día.
        oCalendar.add(Calendar.DATE, 1);

        return oCalendar.getTime();
    }

    /**
     * Obtiene el dia anterior a la fecha indicada.
     * 
     * @param fecha
     *            Dia de partida
     * @return Dia anterior a la fecha de entrada.
     */
    public static final Date obtDiaAnterior(Date fecha) {
        Calendar oCalendar = Calendar.getInstance();
        oCalendar.setTime(fecha);

        // Decrementa la fecha en 1 día.
        oCalendar.add(Calendar.DATE, -1);

        return oCalendar.getTime();
    }

    /**
     * Obtiene el rango semanal a la fecha indicada.
     * 
     * @param fecha
     *            Dia de partida
     * @return Rango semanal de la semana en la que cae la fecha indicada (en un
     *         hashtable con una fecha desde y una fecha hasta).
     */
    public static final Hashtable<String, Date> obtRangoSemanal(Date fecha) {

        SimpleDateFormat sdf = getFormatter(DATETIME_FORMAT);
        // Al formatear, el calendario del formatter queda con la fecha recibida
        sdf.format(fecha);

        // Usamos el calendario del l formatter
        Calendar tmp_cal = sdf.getCalendar();
        // Cambio del día de inicio de semana, el lunes
        tmp_cal.setFirstDayOfWeek(Calendar.MONDAY);

        // Calculo de días para el inicio de semana
        int iniSemana = tmp_cal.getFirstDayOfWeek();
        int numDia = tmp_cal.get(Calendar.DAY_OF_WEEK);
        // Se queda con el día correspondiente para el inicio de semana desde la
        // fecha recibida
        int subDias = (iniSemana - numDia);
        tmp_cal.add(Calendar.DATE, subDias);
        // Sacamos la fechaDesde
        Date dFecDsd = tmp_cal.getTime();

        // Si la fecha desde es mayor que la recibida, le restamos una
        // semana
        if (dFecDsd.after(fecha)) {
            tmp_cal.add(Calendar.DATE, -7);
            dFecDsd = tmp_cal.getTime();
        }

        // Haremos uso del mismo calendario para ajustar la fechaHasta
        tmp_cal.setTime(dFecDsd);
        tmp_cal.add(Calendar.DATE, 6);
        Date dFecHst = tmp_cal.getTime();
        
        // Lista de Fechas
        Hashtable<String, Date> rango = new Hashtable<String, Date>();

        rango.put(RANGO_SEMANAL_DESDE, dFecDsd);
        rango.put(RANGO_SEMANAL_HASTA, dFecHst);

        return rango;
    }

    /**
     * Obtiene el rango mensual a la fecha indicada.
     * 
     * @param fecha
     *            Dia de partida
     * @return Rango mensual del mes en el que cae la fecha indicada (en un
     *         hashtable con una fecha desde y una fecha hasta).
     */
    public static final Hashtable<String, Date> obtRangoMensual(Date fecha) {
        // Lista de Fechas
        Hashtable<String, Date> rango = new Hashtable<String, Date>();

        try {
            // Obtenemos los valores de mes y año
            String mes = obtNumMes(fecha);
            String year = obtNumAnn(fecha);

            // Obtenemos la fecha de inicio de mes
            String diaDsd = "01";

            // Obtenemos la fecha de fin de mes
            Integer iDiaHst = obtDiaFinMes(fecha);
            String diaHst = iDiaHst.toString();

            // Definimos las fechas desde y hasta
            StringBuilder sbFecDsd = new StringBuilder();
            StringBuilder sbFecHst = new StringBuilder();
            sbFecDsd.append(diaDsd).append("/").append(mes).append("/").append(year);
            sbFecHst.append(diaHst).append("/").append(mes).append("/").append(year);

            SimpleDateFormat formato = new SimpleDateFormat(DATE_FORMAT);
            Date dFecDsd = formato.parse(sbFecDsd.toString());
            Date dFecHst = formato.parse(sbFecHst.toString());

            rango.put(RANGO_MENSUAL_DESDE, dFecDsd);
            rango.put(RANGO_MENSUAL_HASTA, dFecHst);

        } catch (Exception e) {

        }
        return rango;
    }

    /**
     * Función que retorna el día de la semana, a partir de una fecha, y el
     * idioma concreto facilitados como argumentos
     * 
     * @param fecha
     *            Fecha de la cual se calcula el día de la semana
     * @param idioma
     *            String del tipo "es" o "en"
     * @return (String) Nombre del día de la semana
     */
    @SuppressWarnings("deprecation")
    public static String getDiaSemana(Date fecha, String idioma) {
        Locale locale = new Locale(idioma);
        SimpleDateFormat format = new SimpleDateFormat("EEEEE", locale);
        return format.format(fecha);
    }

    /**
     * Función que retorna el dia del fin de mes de una fecha concreta, que se
     * pasa como argumento
     * 
     * @param fecha
     *            Fecha que se pasa como parámetro
     * @return (Integer) Dia de fin de mes.
     */
    private static final Integer obtDiaFinMes(Date fecha) {

        // Obtiene una instancia del calendario
        Calendar oCalendar = Calendar.getInstance();
        // Pone la fecha concreta al parametro de entrada
        oCalendar.setTime(fecha);

        // Devuelve el valor maximo del dia, para un mes concreto, según la
        // fecha
        int finMes = oCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        return finMes;
    }

    /**
     * Método que obtiene el dia asociado a una fecha
     * 
     * @param fecha
     * @return (int) día
     */
    public static final int getDia(Date fecha) {
        return Integer.parseInt(obtNumDia(fecha));
    }

    /**
     * Función que obtiene el numero de dia de una fecha
     * 
     * @param fecha
     *            Fecha de la que se quiere obtener el dia
     * @return (String) Número del día
     */
    public static final String obtNumDia(Date fecha) {

        SimpleDateFormat df = new SimpleDateFormat("dd");

        return df.format(fecha);
    }

    /**
     * Método que obtiene el mes a partir de una fecha
     * 
     * @param fecha
     * @return (int) mes
     */
    public static final int getMes(Date fecha) {
        return Integer.parseInt(obtNumMes(fecha));
    }

    /**
     * Función que obtiene el número de mes de una fecha concreta (facilitada
     * como argumento)
     * 
     * @param fecha
     *            Fecha de la que se obtiene el mes
     * @return (String) Número del mes
     */
    public static final String obtNumMes(Date fecha) {

        SimpleDateFormat df = new SimpleDateFormat("MM");

        return df.format(fecha);
    }

    /**
     * Método que obtiene el año de una fecha
     * 
     * @param fecha
     * @return (int) año
     */
    public static final int getAny(Date fecha) {

        // Obtiene una instancia del calendario
        Calendar oCalendar = Calendar.getInstance();
        // Pone la fecha concreta al parametro de entrada
        oCalendar.setTime(fecha);

        // Obtiene el año de la fecha
        int year = oCalendar.get(Calendar.YEAR);

        return year;
    }

    /**
     * Función que obtiene el año de una fecha
     * 
     * @param fecha
     *            Fecha de la que se obtiene el año
     * @return (String) Año
     */
    public static final String obtNumAnn(Date fecha) {
        return Integer.toString(getAny(fecha));
    }

    public static final String obtHoraFecha(Date fecha) {
        String ret = null;
        if (fecha != null) {
            SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT);
            ret = df.format(fecha);
        }
        return ret;
    }
}
