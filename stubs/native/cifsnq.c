/* Stand-in for the SMB client's native library (libcifsnq): the app loads it outside a
 * try/catch; the SMB work itself is done in Java by the com.visuality.nqm stand-in. */
int cifsnq_standin(void) { return 0; }
