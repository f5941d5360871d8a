package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * Tests DateUtils parsing and formatting, adding days and minutes, week and month ranges, readable
 * time differences and comparison by day. The helper fecha builds the expected dates, and dia
 * formats a date with DATE_FORMAT to compare only the day.
 */
class DateUtilsTest {

	private static Date fecha(int anio, int mes, int dia, int hora, int minuto, int segundo) {
		// GregorianCalendar counts months from zero, so mes - 1 lets the tests write March as 3.
		return new GregorianCalendar(anio, mes - 1, dia, hora, minuto, segundo).getTime();
	}

	private static String dia(Date fecha) {
		return DateUtils.convert(fecha, DateUtils.DATE_FORMAT);
	}

	@Test
	void convierteConLosTresFormatos() {
		// Each accepted layout gets one string: day/month/year with or without a time, and
		// year-month-day with seconds; text that fits none of them, or null, gives null.
		assertEquals(fecha(2024, 3, 5, 10, 30, 0), DateUtils.convert("05/03/2024 10:30"));
		assertEquals(fecha(2024, 3, 5, 0, 0, 0), DateUtils.convert("05/03/2024"));
		assertEquals(fecha(2024, 3, 5, 10, 30, 15), DateUtils.convert("2024-03-05 10:30:15"));
		assertEquals(fecha(2024, 3, 5, 12, 30, 0), DateUtils.convert("2024-03-05 12:30:00"));
		assertNull(DateUtils.convert("mañana"));
		assertNull(DateUtils.convert((String) null));
	}

	@Test
	void sumaYFormatea() {
		// 2024 is a leap year, so adding one day to 28 February gives the 29th.
		assertEquals("29/02/2024", dia(DateUtils.add("28/02/2024", 1)));
		// 10:30 plus 90 minutes crosses the hour to 12:00, and the one-argument convert formats to
		// the minute.
		assertEquals("05/03/2024 12:00", DateUtils.convert(DateUtils.addMinute(fecha(2024, 3, 5, 10, 30, 0), 90)));
		assertEquals("15:30", DateUtils.obtHoraFecha(fecha(2024, 3, 5, 15, 30, 0)));
		assertEquals("2024-03-05 15:30:00", DateUtils.convert(fecha(2024, 3, 5, 15, 30, 0), DateUtils.TIMESTAMP_FORMAT));
		assertEquals("martes", DateUtils.getDiaSemana(fecha(2024, 3, 5, 0, 0, 0), "es"));
	}

	@Test
	void rangosSemanalYMensual() {
		// Wednesday 6 March 2024 falls in the week from Monday the 4th to Sunday the 10th, so
		// weeks start on Monday.
		Hashtable<String, Date> miercoles = DateUtils.obtRangoSemanal(fecha(2024, 3, 6, 12, 0, 0));
		assertEquals("04/03/2024", dia(miercoles.get(DateUtils.RANGO_SEMANAL_DESDE)));
		assertEquals("10/03/2024", dia(miercoles.get(DateUtils.RANGO_SEMANAL_HASTA)));

		// A Sunday belongs to the week that ends on it, not to the following week.
		Hashtable<String, Date> domingo = DateUtils.obtRangoSemanal(fecha(2024, 3, 10, 12, 0, 0));
		assertEquals("04/03/2024", dia(domingo.get(DateUtils.RANGO_SEMANAL_DESDE)));
		assertEquals("10/03/2024", dia(domingo.get(DateUtils.RANGO_SEMANAL_HASTA)));

		// The February 2024 range runs from the 1st to the 29th, both at midnight.
		Hashtable<String, Date> febrero = DateUtils.obtRangoMensual(fecha(2024, 2, 14, 0, 0, 0));
		assertEquals(fecha(2024, 2, 1, 0, 0, 0), febrero.get(DateUtils.RANGO_MENSUAL_DESDE));
		assertEquals(fecha(2024, 2, 29, 0, 0, 0), febrero.get(DateUtils.RANGO_MENSUAL_HASTA));
	}

	@Test
	void diferenciaYComparacionPorDia() {
		long unDia = DateUtils.MILISEGUNDOS_DIA;
		// One day plus 2 h, 3 min and 4 s in milliseconds; the next case, 65000 ms, shows that
		// leading zero units are left out.
		assertEquals("1 dias, 2 horas, 3 minutos y 4 segundos.",
				DateUtils.diferencia(0, unDia + 2 * DateUtils.MILISEGUNDOS_HORA + 3 * DateUtils.MILISEGUNDOS_MINUTO + 4000));
		assertEquals("1 minutos y 5 segundos.", DateUtils.diferencia(0, 65000));

		// The time of day is ignored: the same day compares as 0 whatever the hours, and a later
		// day with an earlier clock time still compares as 1.
		assertEquals(0, DateUtils.compareDate(fecha(2024, 3, 5, 8, 0, 0), fecha(2024, 3, 5, 23, 0, 0)));
		assertEquals(-1, DateUtils.compareDate(fecha(2024, 3, 4, 23, 0, 0), fecha(2024, 3, 5, 8, 0, 0)));
		assertEquals(1, DateUtils.compareDate(fecha(2024, 3, 6, 0, 0, 0), fecha(2024, 3, 5, 23, 0, 0)));
	}
}
