CREATE TABLE region (
    region_no VARCHAR(32) PRIMARY KEY,
    region_name VARCHAR(100) NOT NULL,
    parent_no VARCHAR(32) NOT NULL,
    region_level INT NOT NULL
);

CREATE TABLE region_meta (
    max_level INT,
    default_ids VARCHAR(200),
    default_names VARCHAR(200),
    root_region_no VARCHAR(32)
);
