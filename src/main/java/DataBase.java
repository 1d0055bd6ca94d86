import javax.microedition.rms.RecordStore;

// Saved progress in the phone's record store. Record 1 holds the unlocked level, record 2 the
// best time-mode stage and record 3 + n the high score of level n + 1, each as a string.
public class DataBase {
	static final int LEVEL = 1, TLEVEL = 2, SCORE = 3;
	RecordStore rs;

	DataBase() {
		try {
			rs = RecordStore.openRecordStore("progress", true);
		} catch (Exception e) {
		}
	}

	// A record that is not stored yet reads as empty.
	int read(int id, int empty) {
		try {
			byte b[] = rs.getRecord(id);
			// getRecord gives null for a record with no data. That record, a missing store, or
			// text that is not a number all read as empty.
			if (b != null)
				return Integer.parseInt(new String(b));
		} catch (Exception e) {
		}
		return empty;
	}

	void write(int id, String value) {
		byte b[] = value.getBytes();
		try {
			// Record IDs start at 1, and setRecord needs an existing ID, so blank records are
			// added up to id. Writing id 5 into a new store adds records 1 to 5.
			while (rs.getNextRecordID() <= id)
				rs.addRecord(null, 0, 0);
			rs.setRecord(id, b, 0, b.length);
		} catch (Exception e) {
		}
	}

	int READ_LEVEL() {
		return read(LEVEL, 1);
	}

	void Updat_Level(String level) {
		write(LEVEL, level);
	}

	int READ_TLEVEL() {
		return read(TLEVEL, 0);
	}

	void Updat_TLevel(String level) {
		write(TLEVEL, level);
	}

	int READ_SCORE(int index) {
		return read(SCORE + index, 0);
	}

	void Updat_Score(int score, int index) {
		write(SCORE + index, score + "");
	}
}
