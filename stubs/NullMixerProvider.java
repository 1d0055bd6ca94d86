/*
 * This registers a Java Sound mixer that offers only clips. A clip reads its whole sound on open,
 * reports running for the sound's length after start, then sends STOP, and sends no audio to any
 * device, as a real Clip would.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

// Stand-in for a sound card, which the test machine lacks: a Java Sound mixer whose clips take
// the sound, run for its length and then stop, and play nothing. The phone's media players open
// their clips here, so a test can see a sound start and stop.
public class NullMixerProvider extends MixerProvider {
	static final Mixer.Info INFO = new Mixer.Info("Null mixer", "stand-in", "no sound card", "1") {
	};
	static final Line.Info CLIP = new Line.Info(Clip.class);
	static final Timer timer = new Timer(true);

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		return (Mixer) Proxy.newProxyInstance(Mixer.class.getClassLoader(), new Class[] { Mixer.class },
				new InvocationHandler() {
					public Object invoke(Object mixer, Method m, Object[] a) {
						String n = m.getName();
						if (n.equals("getMixerInfo"))
							return INFO;
						if (n.equals("isLineSupported"))
							return ((Line.Info) a[0]).getLineClass() == Clip.class;
						if (n.equals("getLine"))
							return newClip();
						if (n.equals("getSourceLineInfo"))
							return new Line.Info[] { CLIP };
						if (n.equals("getTargetLineInfo"))
							return new Line.Info[0];
						return empty(m, mixer, a);
					}
				});
	}

	static Object empty(Method m, Object self, Object[] a) {
		Class<?> t = m.getReturnType();
		if (m.getName().equals("equals"))
			return self == a[0];
		if (m.getName().equals("hashCode"))
			return System.identityHashCode(self);
		if (t == boolean.class)
			return false;
		if (t == int.class)
			return m.getName().equals("getMaxLines") ? -1 : 0;
		if (t == long.class)
			return 0L;
		if (t == float.class)
			return 0f;
		return t.isArray() ? java.lang.reflect.Array.newInstance(t.getComponentType(), 0) : null;
	}

	// A clip: open reads the whole sound; start runs it for its length, then it stops by itself.
	static Clip newClip() {
		final Vector<LineListener> listeners = new Vector<LineListener>();
		final Object state[] = { null, null, 0L };// format, running task, length in milliseconds
		final Clip clip[] = new Clip[1];
		clip[0] = (Clip) Proxy.newProxyInstance(Clip.class.getClassLoader(), new Class[] { Clip.class },
				new InvocationHandler() {
					public Object invoke(Object self, Method m, Object[] a) throws Exception {
						String n = m.getName();
						if (n.equals("open") && a != null && a.length == 1) {
							AudioInputStream in = (AudioInputStream) a[0];
							AudioFormat f = in.getFormat();
							long bytes = 0;
							byte b[] = new byte[4096];
							for (int r; (r = in.read(b)) > 0;)
								bytes += r;
							state[0] = f;
							// Length in ms = 1000 × bytes / frame size / frame rate. For example,
							// 88200 bytes of 2-byte frames at 44100 Hz give 1000 ms.
							state[2] = (long) (1000 * bytes / f.getFrameSize() / f.getFrameRate());
						} else if (n.equals("addLineListener")) {
							listeners.add((LineListener) a[0]);
						} else if (n.equals("removeLineListener")) {
							listeners.remove(a[0]);
						} else if (n.equals("start") && state[1] == null) {
							TimerTask end = new TimerTask() {
								public void run() {
									stop(clip[0], state, listeners);
								}
							};
							state[1] = end;
							timer.schedule(end, Math.max(1, (Long) state[2]));
							send(clip[0], LineEvent.Type.START, listeners);
						} else if (n.equals("stop")) {
							stop(clip[0], state, listeners);
						} else if (n.equals("isRunning") || n.equals("isActive")) {
							return state[1] != null;
						} else if (n.equals("getFormat")) {
							return state[0];
						} else if (n.equals("getLineInfo")) {
							return new DataLine.Info(Clip.class, (AudioFormat) state[0]);
						}
						return empty(m, self, a);
					}
				});
		return clip[0];
	}

	static void stop(Clip clip, Object state[], Vector<LineListener> listeners) {
		TimerTask run;
		synchronized (state) {
			run = (TimerTask) state[1];
			state[1] = null;
		}
		if (run != null) {
			run.cancel();
			send(clip, LineEvent.Type.STOP, listeners);
		}
	}

	static void send(Clip clip, LineEvent.Type type, Vector<LineListener> listeners) {
		for (Object l : listeners.toArray())
			((LineListener) l).update(new LineEvent(clip, type, 0));
	}
}
