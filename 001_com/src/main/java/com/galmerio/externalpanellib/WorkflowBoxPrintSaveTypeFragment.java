/*
 * Builds the list of box-print settings shown for saving a workflow and writes the user's choice
 * back into m_workFlow. populateFunctionsList turns the fragment's current scanSettings into rows,
 * each holding a localized title, a display value and the save flag already stored in m_workFlow.
 * saveAllSettings marks each of the seven box-print settings as saved and copies its value.
 * saveSelectedSettings first writes box defaults, then copies only the rows marked selected. It
 * looks rows up by the same resource strings that populateFunctionsList uses as titles, so a title
 * change must be made in both places.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;

public class WorkflowBoxPrintSaveTypeFragment extends WorkflowSaveTypeFragment {
	public static final String TAG = "WorkflowBoxPrintSaveTypeFragment";
	@Override
	protected void saveSelectedSettings() {
		// Without an adapter or map the method returns before defaults are written, so the
		// workflow is left exactly as it was.
		if (adapter == null || adapter.mWorkflowFunctionsMap == null) return;
		// Defaults go in before the selected values, so a selected setting overwrites its default,
		// while an unselected zoom, feeder or copy count keeps the default. Paper size is set only
		// by the defaults and never copied from scanSettings.
		setDefaultSettings(m_workFlow.getScanSettings());

		Resources res = getActivity().getApplicationContext().getResources();
		WorkflowFunctions functions = adapter.mWorkflowFunctionsMap
					.get(res.getString(R.string.copies));
		// A missing entry leaves this save flag and this value unchanged. The same rule holds for
		// each lookup below.
		if (functions != null) {
			m_workFlow.setCopiesSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setCopyCount(
						scanSettings.getCopyCount());
			}
		}

		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.duplex));
		if (functions != null) {
			m_workFlow.setDuplexSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setDuplex(
						scanSettings.getDuplex());
			}
		}
		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.zoom));
		if (functions != null) {
			m_workFlow.setZoomSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
			}
		}
		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.ecoprint));
		if (functions != null) {
			m_workFlow.setEcoPrintSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setEcoPrintOn(
						scanSettings.isEcoPrintOn());
			}
		}
		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.paper_selection));
		if (functions != null) {
			m_workFlow.setPaperSelectionSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setPaperFeeder(
						scanSettings.getPaperFeeder());
			}
		}
		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.delete_after_print));
		if (functions != null) {
			m_workFlow.setDeleteAfterPrintSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setDeleteAfterPrint(
						scanSettings.isDeleteAfterPrintOn());
			}
		}
		functions = adapter.mWorkflowFunctionsMap
				.get(res.getString(R.string.collate));
		if (functions != null) {
			m_workFlow.setCollateSave(functions.isSelected());
			if (functions.isSelected()) {
				m_workFlow.getScanSettings().setCollate(
						scanSettings.isCollateOn());
			}
		}
	}

	/**
	 * Writes nothing when the current printer or its custom box is null or a dummy. Otherwise it
	 * sets zoom 100%, the automatic box feeder, one copy and a paper size that depends on the
	 * locale.
	 */
	private void setDefaultSettings(ScanSettings settings) {
		if (Globals.currentPrinter == null || Globals.currentPrinter.isDummy()) return;
		if (Globals.currentPrinter.getCustomBox() == null || Globals.currentPrinter.getCustomBox().isDummy()) return;
		settings.setZoom(ScanSettings.SCAN_ZOOM_100);
		settings.setPaperFeeder(ScanSettings.BOX_FEEDER_TYPE_AUTO);
		// Only the country code is compared. A default locale with country "US" gets Letter, and
		// one with country "DE" or any other gets A4.
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			settings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
		} else {
			settings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
		}
		settings.setCopyCount(1);
	}

	@Override
	protected void saveAllSettings() {
		// Unlike saveSelectedSettings, this writes no defaults and does not check the adapter.
		// Each flag is set to true and paired with its current value. Save flags of settings not
		// listed here, such as color, are left as they were.
		m_workFlow.setCopiesSave(true);
		m_workFlow.getScanSettings().setCopyCount(scanSettings.getCopyCount());
		m_workFlow.setDuplexSave(true);
		m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());
		m_workFlow.setZoomSave(true);
		m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
		// paper selection
		m_workFlow.setPaperSelectionSave(true);
		m_workFlow.getScanSettings().setPaperFeeder(
				scanSettings.getPaperFeeder());
		m_workFlow.setEcoPrintSave(true);
		m_workFlow.getScanSettings().setEcoPrintOn(scanSettings.isEcoPrintOn());
		m_workFlow.setDeleteAfterPrintSave(true);
		m_workFlow.getScanSettings().setDeleteAfterPrint(
				scanSettings.isDeleteAfterPrintOn());
		m_workFlow.setCollateSave(true);
		m_workFlow
				.getScanSettings().setCollate(scanSettings.isCollateOn());
	}

	@Override
	protected ArrayList<WorkflowFunctions> populateFunctionsList() {
		ArrayList<WorkflowFunctions> list = new ArrayList<WorkflowFunctions>();
		Resources res = getActivity().getApplicationContext().getResources();
		Printer printer = Globals.currentPrinter;
		// Returns null, not an empty list, when settings or printer are missing, so callers must
		// handle null.
		if (scanSettings == null || printer == null) return null;

		// A new Workflow starts with every per-setting save flag false, so each row below then
		// starts unselected.
		if (m_workFlow == null) {
			m_workFlow = new Workflow();
		}
		
		String title = res.getString(R.string.copies);
		list.add(new WorkflowFunctions(title, String.valueOf(scanSettings.getCopyCount()),
				m_workFlow.isCopiesSaved()));
		
		title = res.getString(R.string.ecoprint);
		String names = scanSettings.isEcoPrintOn() ? res.getString(R.string.on) : res.getString(R.string.off);
		list.add(new WorkflowFunctions(title, names, m_workFlow.isEcoPrintSaved()));
		
		title = res.getString(R.string.delete_after_print);
		names = scanSettings.isDeleteAfterPrintOn() ? res.getString(R.string.on) : res.getString(R.string.off);
		list.add(new WorkflowFunctions(title, names, m_workFlow.isDeleteAfterPrintSaved()));
		
		title = res.getString(R.string.zoom);
		if (scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_100) {
			names = res.getString(R.string.zoom_def);
		} else if (scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO) {
			names = res.getString(R.string.auto);
		}
		list.add(new WorkflowFunctions(title, names, m_workFlow.isZoomSaved()));
		
		title = res.getString(R.string.paper_selection);
		// Both SCAN_FEEDER_TYPE_AUTO and SCAN_FEEDER_NO_SETUP show the Auto label. Bulk Feeder and
		// Envelope Feeder use fixed English text instead of string resources.
		if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_AUTO) {
			names = res.getString(R.string.auto);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_BULK_FEEDER) {
			names = "Bulk Feeder";
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1) {
			names = res.getString(R.string.casette1);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2) {
			names = res.getString(R.string.casette2);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3) {
			names = res.getString(R.string.casette3);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4) {
			names = res.getString(R.string.casette4);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_ENVELOPE_FEEDER) {
			names = "Envelope Feeder";
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY) {
			names = res.getString(R.string.mp_tray);
		} else if (scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_NO_SETUP) {
			names = res.getString(R.string.auto);
		}
		list.add(new WorkflowFunctions(title, names,m_workFlow.isPaperSelectionSaved()));
		
		title = res.getString(R.string.duplex);
		// Duplex is read as a number: 1 shows the long-edge label, 2 shows the top-edge label, and
		// 0 or any other value shows one-sided.
		if (scanSettings.getDuplex() == 1) {
			names = res.getString(R.string.dup2lf);
		} else if (scanSettings.getDuplex() == 2) {
			names = res.getString(R.string.dup2top);
		} else {
			names = res.getString(R.string.dup1sided);
		}
		list.add(new WorkflowFunctions(title, names,m_workFlow.isDuplexSaved()));
		
		// Uses the fragment's getString here. It reads the same resources as res.getString above.
		title = getString(R.string.collate);
		names = scanSettings.isCollateOn() ? getString(R.string.on) : getString(R.string.off);
		list.add(new WorkflowFunctions(title, names,m_workFlow.isCollateSaved()));
		
		return list;
	}

}
