package GUI;

import Allgemein.Konstanten;

import java.text.DecimalFormat;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * <br><b>Beschreibung:</b>
 * <br>Timer, der die Zeit als Stunden, Minuten und Sekunden darstellt. 
 */

class TimerPanel extends JPanel implements Runnable
{
	/**
	 * Gesamtlaufzeit als Zehntelsekunde
	 */
	private long timerCount;
	
	/**
	 * Startzeitpunkt des Timers in Millisekunden
	 */
	private long startTime;
	
	/**
	 * Bis zu diesem Zeitpunkt in Millisekunden wurde die Zeit zur Rundenzeit addiert
	 */
	private long lapTime;
	
	/**
	 * Objekt um Monitor der Variablen zu setzen
	 */
	private final Object lock;
	
	/**
	 * Gibt an, ob der Timer angehalten ist
	 */
	private boolean stop;
	
	
	/**Zweistelliges Zahlenformat*/
	private DecimalFormat df;
	
	private JLabel jLabel2;
	private JLabel jLabel5;
	private JLabel jLabelHH;
	private JLabel jLabelMM;
	private JLabel jLabelSS;
	
	TimerPanel()
	{
	    initComponents();
	    
		// Pads each field to two digits, so 5 shows as 05.
		df = new DecimalFormat("00");
		
		timerCount = 0;
		
		stop = true;
		lock = new Object();
	}

	private void initComponents()
	{

		jLabelHH = new JLabel();
		jLabel2 = new JLabel();
		jLabelMM = new JLabel();
		jLabelSS = new JLabel();
		jLabel5 = new JLabel();

		setBackground(Konstanten.MENUE_BACKGROUND);
		
		jLabelHH.setBackground(Konstanten.MENUE_BACKGROUND);
		jLabelHH.setFont(new java.awt.Font("Tahoma", 0, 12));
		jLabelHH.setText("00");
		jLabelHH.setHorizontalTextPosition(SwingConstants.RIGHT);

		jLabel2.setBackground(Konstanten.MENUE_BACKGROUND);
		jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));
		jLabel2.setText(":");

		jLabelMM.setBackground(Konstanten.MENUE_BACKGROUND);
		jLabelMM.setFont(new java.awt.Font("Tahoma", 0, 12));
		jLabelMM.setText("00");
		jLabelMM.setHorizontalTextPosition(SwingConstants.RIGHT);

		jLabelSS.setBackground(Konstanten.MENUE_BACKGROUND);
		jLabelSS.setFont(new java.awt.Font("Tahoma", 0, 12));
		jLabelSS.setText("00");
		jLabelSS.setHorizontalTextPosition(SwingConstants.RIGHT);

		jLabel5.setBackground(Konstanten.MENUE_BACKGROUND);
		jLabel5.setFont(new java.awt.Font("Tahoma", 0, 12));
		jLabel5.setText(":");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jLabelHH)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jLabel2)
				.addGap(2, 2, 2)
				.addComponent(jLabelMM)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jLabel5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jLabelSS))

		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabelHH)
					.addComponent(jLabel2)
					.addComponent(jLabelSS)
					.addComponent(jLabelMM)
					.addComponent(jLabel5))
		);
	}
	
	/**
	 * Setzt Timer auf gegebene Zeit.
	 * 
	 * 
	 * @param t Gesamtzeit als Zehntelsekunden
	 */
	void setTimer(long t)
	{
		synchronized(lock)
		{
			timerCount = t;
			lock.notifyAll();
		}
	}
	
	/**
	 * Setzt Timer auf gegebene Zeit.
	 * 
	 * @param h Stunden
	 * @param m Minuten
	 * @param s Sekunden
	 */
	void setTimer(int h, int m, int s)
	{
		long t;
		
		// Converts to tenths of a second: 1 h 2 min 3 s gives ((1*60+2)*60+3)*10 = 37230.
		t = ((h * 60 + m) * 60 + s) * 10;
		
		synchronized(lock)
		{
			timerCount = t;
			lock.notifyAll();
		}
	}
	
	/**
	 * Setzt Timer auf Null
	 */
	void resetTimer()
	{
		synchronized(lock)
		{
			timerCount = 0;
			lock.notifyAll();
		}
	}
	
	/**
	 * Setzt Timer auf gegebene Zeit und startet diesen.
	 * 
	 * @param t Gesamtzeit als Zehntelsekunden
	 */
	void startTimer(long t)
	{
		setTimer(t);
		
		// A new run starts only when stopped, so a running timer just gets the new base value and
		// no second thread.
		if (stop) startTimer();
	}
	
	/**
	 * Startet den Timer ab gesamter in Modell abgespeicherter Zeit
	 */
	void startTimer()
	{
		// stop must be cleared before the thread starts, since run() checks it first and would
		// exit at once otherwise.
		stop = false;
		startTime = System.currentTimeMillis();
		// The lap mark starts at the start time, so the first lap equals the time since the start.
		lapTime = startTime;
		new Thread(this).start();
	}
	
	/**
	 * Stopt Timer und liefert die gelaufene Zeit als Zehntelsekunden
	 * 
	 * @return Laufzeit in Zehntelsekunden
	 */
	long stopTimer()
	{
		long ret = 0;
		
		synchronized(lock)
		{
			// Elapsed milliseconds are cut to whole tenths, so 1299 ms adds 12 and the rest is
			// dropped. The run is added into timerCount so a later start continues from this
			// total; stop is set in the same step, so readers never count the run twice.
			stop = true;
			ret = (System.currentTimeMillis() - startTime)/100; //alle 100 ms soll Timer erhöht werden
			timerCount += ret;
			lock.notifyAll();
		}

		return ret;
	}
	
	/**
	 * Liefert letze Runden- bzw. Laufzeit
	 * 
	 * @return Letze Runden- bzw. Laufzeit als Zehntelsekunden
	 */
	long lapTimer()
	{
		long ret = 0;
		
		synchronized(lock)
		{
			long now = System.currentTimeMillis();
			
			// Tenths since the previous lap call; moving lapTime to now keeps laps from
			// overlapping.
			ret = (now - lapTime)/100; //alle 100 ms soll Timer erhöht werden
			lapTime = now;
			lock.notifyAll();
		}
		
		return ret;
	}
	
	private void setLabel()
	{
		long t;
		
		synchronized(lock) 
		{
			// The shown value is the stored total plus the tenths of the current run, if any.
			t = timerCount + (stop ? 0 : (System.currentTimeMillis() - startTime)/100);
			lock.notifyAll();
		}
		
		// 36000 tenths per hour, 600 per minute and 10 per second, so 37230 shows 01:02:03.
		jLabelHH.setText(df.format(t/36000)); t %= 36000; //Stunden
		jLabelMM.setText(df.format(t/600)); t %= 600; //Minuten
		jLabelSS.setText(df.format(t/10)); //Sekunden
	}
	
	/**
	 * @return Sekunden Zeit
	 */
	int getSeconds()
	{
		long t;
		
		synchronized(lock) 
		{
			t = timerCount + (stop ? 0 : (System.currentTimeMillis() - startTime)/100);
			lock.notifyAll();
		}
		// Seconds within the current minute; 37230 gives 3.
		return (int)((t % 600) / 10);
	}

	/**
	 * @return Minuten Zeit.
	 */
	int getMinutes()
	{
		long t;
		
		synchronized(lock) 
		{
			t = timerCount + (stop ? 0 : (System.currentTimeMillis() - startTime)/100);
			lock.notifyAll();
		}
		// Minutes within the current hour; 37230 gives 2.
		return (int) ((t % 36000) / 600);
	}

	/**
	 * @return Stunden Zeit.
	 */
	int getHours()
	{
		long t;
		
		synchronized(lock) 
		{
			t = timerCount + (stop ? 0 : (System.currentTimeMillis() - startTime)/100);
			lock.notifyAll();
		}
		
		// Hours are not wrapped, so after 24 hours the value keeps growing.
		return (int)(t / 36000);
	}
	/**
	 * Liefert aktuelle Zeit
	 * 
	 * @return Aktuelle Zeit als Zehntelsekunden
	 */
	long getTimerCounter()
	{
		long ret = 0;
		
		synchronized(lock)
		{
			ret = timerCount + (stop ? 0 : (System.currentTimeMillis() - startTime)/100);
			lock.notifyAll();
		}
		
		return ret;
	}
	
	
	

	/**
	 * Methode um Text periodisch zu setzen
	 */
	@Override
	public void run()
	{
		// The loop ends once stopTimer sets stop; one more refresh may still run after that and
		// then shows the stopped total. The labels are set on the event thread.
		while(!stop)
		{	
			synchronized(this)
			{
				try
				{
					// Waits up to 100 ms, so the labels refresh about ten times per second;
					// nothing notifies this monitor, so the timeout sets the pace.
					this.wait(100);
				}
				catch(InterruptedException ex)
				{ }
			}
			javax.swing.SwingUtilities.invokeLater(this::setLabel);
			repaint();
		}
	}
	
	
}
