package de.zalrilor.kodehighlighter.language.java;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name=0x7f130084;
        public static final int define_kodehighlighter=0x7f1300a0;
        public static final int library_kodehighlighter_author=0x7f1302bc;
        public static final int library_kodehighlighter_authorWebsite=0x7f1302bd;
        public static final int library_kodehighlighter_classPath=0x7f1302be;
        public static final int library_kodehighlighter_isOpenSource=0x7f1302bf;
        public static final int library_kodehighlighter_libraryDescription=0x7f1302c0;
        public static final int library_kodehighlighter_libraryName=0x7f1302c1;
        public static final int library_kodehighlighter_libraryVersion=0x7f1302c2;
        public static final int library_kodehighlighter_libraryWebsite=0x7f1302c3;
        public static final int library_kodehighlighter_licenseId=0x7f1302c4;
        public static final int library_kodehighlighter_repositoryLink=0x7f1302c5;

        private string() {}
    }
}
