package com.renravex.translator.data.source.local.database.bean;

/**
 * One translated document: its name and languages, the preview pages of the source (srcContent) and
 * the translation (dstContent), and where the translated file is downloaded from. Rows are equal
 * when their ids are.
 */
public class DocumentTransHistoryBean {
    private long id;
    private String filename;
    private String srcCode;
    private String dstCode;
    private String srcContent;
    private String dstContent;
    private String dstDownloadUrl;
    private String dst_filename;

    public DocumentTransHistoryBean(String filename, String srcCode, String dstCode, String srcContent,
                                    String dstContent, String dstDownloadUrl, String dst_filename) {
        this.filename = filename;
        this.srcCode = srcCode;
        this.dstCode = dstCode;
        this.srcContent = srcContent;
        this.dstContent = dstContent;
        this.dstDownloadUrl = dstDownloadUrl;
        this.dst_filename = dst_filename;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public String getDstCode() {
        return dstCode;
    }

    public String getSrcContent() {
        return srcContent;
    }

    public String getDstContent() {
        return dstContent;
    }

    public String getDstDownloadUrl() {
        return dstDownloadUrl;
    }

    public String getDst_filename() {
        return dst_filename;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentTransHistoryBean && ((DocumentTransHistoryBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
